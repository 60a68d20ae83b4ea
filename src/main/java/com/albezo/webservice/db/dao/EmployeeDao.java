/*
 * Declares Room reads and writes for the employee table. Single-row lookups go by credentials,
 * user ID, employee ID, PIN or username, and list reads return rows by role or all rows. Inserts
 * replace conflicting rows, and deletes remove everything or a chosen set of user IDs.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.albezo.webservice.db.entity.EmployeeEntity;

import java.util.List;

@Dao
public interface EmployeeDao {

    //user login (username and pwd) employee info fetch
    @Query("SELECT * FROM employee WHERE Username = :username and Pwd =:password")
    EmployeeEntity getEmployeeByCredentials(String username, String password);

    /**
     * REPLACE means a row that clashes on a key is deleted and this one is written instead, so
     * inserting the same key twice overwrites rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EmployeeEntity userData);

    @Query("DELETE  FROM employee ")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<EmployeeEntity> employeeEntities);

    /**
     * Single-entity reads like this return null when no row matches.
     */
    @Query("select * from employee where UserID = :userId")
    EmployeeEntity getEmployeeByUserId(int userId);

    @Query("select * from employee where UserID = :userId AND EmpID = :empId")
    EmployeeEntity getEmployeeByEmpUserId(int empId,int userId );


    @Query("select * from employee where EmpId = :empId")
    EmployeeEntity getEmployeeById(int empId);

    /**
     * Each string in the list becomes one bound parameter of the IN clause, so every row whose
     * UserID equals any listed value is removed.
     */
    @Query("delete from employee where UserID in(:empList)")
    void deleteEmployeeByUserID(List<String> empList);

    @Query("select * from employee where PIN = :pin")
    EmployeeEntity getEmployeeByPin(String pin);

    @Query("select * from employee where Username = :username")
    EmployeeEntity getEmployeeByUsername(String username);

    @Query("select * from employee where RoleID = :roleId")
    List<EmployeeEntity> getEmployeeListByRoleId(int roleId);

    @Query("select * from employee")
    List<EmployeeEntity> getEmployeesList();

}
